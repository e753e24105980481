package state;

/** The last view hierarchy sent, kept between hierarchy tasks (null until one is sent or after a clear). */
public final class ComposeStateHolder {
    public Object value;
}
