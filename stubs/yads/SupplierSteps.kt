// Stands in for the ad SDK's deferred steps that app.dispatch11.SwitchSupplier kinds 0-12 run (ad SDKs are
// not served): each is the class that holds the step and its static runner `a`. Plain: no step loads,
// shows or reports an ad; each runs nothing and returns Unit.
package yads

class vg5 { companion object { @JvmStatic fun a(owner: vg5): Any = Unit } }

class h3_2

class jk4

class vt4 {
    companion object {
        @JvmStatic fun a(owner: h3_2): Any = Unit
        @JvmStatic fun a(owner: jk4): Any = Unit
    }
}

class w90 { companion object { @JvmStatic fun a(owner: w90): Any = Unit } }

class wb_2 { companion object { @JvmStatic fun a(owner: wb_2): Any = Unit } }

class cy

class wo2 { companion object { @JvmStatic fun a(owner: cy): Any = Unit } }

class xu0 { companion object { @JvmStatic fun a(owner: xu0): Any = Unit } }

class yd4 { companion object { @JvmStatic fun a(owner: yd4): Any = Unit } }

class zg0 { companion object { @JvmStatic fun a(owner: zg0): Any = Unit } }

class zq { companion object { @JvmStatic fun a(owner: zq): Any = Unit } }
