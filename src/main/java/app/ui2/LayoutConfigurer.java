package app.ui2;

/** What StaticLayoutBuilder's owner is: the object that tunes its layouts (a TextInputConfigurer). */
public interface LayoutConfigurer {
}
