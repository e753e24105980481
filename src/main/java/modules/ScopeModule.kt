package modules

/** The scope module a ValueProvider of kind 11 is built from (app.wiring.ScreenComponent); it is not read. */
class ScopeModule
