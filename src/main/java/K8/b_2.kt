package K8

/** The shrunk interface app.support.ReactUtils is declared with; no caller reads a member of it. */
interface b_2
