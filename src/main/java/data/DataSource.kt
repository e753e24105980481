package data

/** The data source a sheet event reporter reads (app.checkout.DependencyFactory kind 3). */
interface DataSource
