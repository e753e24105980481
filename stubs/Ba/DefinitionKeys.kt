// Stands in for the payment SDK's confirmation definitions (minified names; the SDK isn't served at the
// version the code names), which app.support.ReactUtils.buildComponent uses only as map keys.
package Ba

class b5_2

class R4_2

class H4_2

class M4_2

class N4

class L4_2

class K4_2

class J4_2

class Y4_2

class W4_2
