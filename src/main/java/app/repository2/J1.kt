package app.repository2

/** A holder whose f app.checkout.ServiceFactory's last kind hands on. */
class J1(@JvmField val f: Any?)
