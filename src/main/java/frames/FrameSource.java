package frames;

/** Where a frame renderer's frames come from (the animation's backend). */
public interface FrameSource {
}
