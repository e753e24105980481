package logging

/** The logger a payment element launcher and a sheet event reporter are built with (app.checkout.DependencyFactory). */
interface Analytics
