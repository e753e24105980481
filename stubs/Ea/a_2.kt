// Stands in for the payment SDK's component argument (minified name; the SDK isn't served at the
// version the code names) that app.support.ReactUtils.buildComponent binds as an instance.
package Ea

class a_2
