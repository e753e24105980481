package Nh

/** kotlin-reflect's KotlinJvmBinaryClass under its shrunk name. */
typealias b_2 = kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
