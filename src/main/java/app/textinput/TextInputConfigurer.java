package app.textinput;

import app.ui2.LayoutConfigurer;

/** A StaticLayoutBuilder owner tied to a text input layout, whose edit text gives the break strategy. */
public final class TextInputConfigurer implements LayoutConfigurer {
  public final Object target;

  public TextInputConfigurer(Object target) {
    this.target = target;
  }
}
