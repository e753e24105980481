package image;

/** An encoded image's bytes, as a cache sizes them. */
public interface EncodedImage {
    int size();
}
