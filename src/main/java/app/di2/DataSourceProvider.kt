package app.di2

/** Provides the data source a sheet event reporter reads (app.checkout.DependencyFactory kind 3). */
interface DataSourceProvider : javax.inject.Provider<Any?>
