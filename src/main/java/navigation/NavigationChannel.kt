package navigation

/** Where the Link screen's navigation commands come from; AccountCaption.render takes it and hands nothing to it. */
interface NavigationChannel
