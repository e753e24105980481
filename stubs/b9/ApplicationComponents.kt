// Stands in for the payment SDK's application-level components (minified name; the SDK isn't served
// at the version the code names): the application they were made for.
package b9

import android.app.Application

class ApplicationComponents private constructor(@JvmField val application: Application) {
    companion object {
        @JvmStatic
        fun create(application: Application): ApplicationComponents = ApplicationComponents(application)
    }
}
