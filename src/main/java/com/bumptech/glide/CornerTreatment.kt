package com.bumptech.glide

/** A shape's corner treatment (shape.ShapeModel's corners); an own class under this package's shrunk name. */
open class CornerTreatment
