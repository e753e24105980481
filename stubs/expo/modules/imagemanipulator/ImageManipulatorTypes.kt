package expo.modules.imagemanipulator

// Stands in for expo-image-manipulator's crop and flip options (Expo, npm only).

class CropRect(
    @JvmField val originX: Double,
    @JvmField val originY: Double,
    @JvmField val width: Double,
    @JvmField val height: Double
)

enum class FlipType { VERTICAL, HORIZONTAL }
