package input

/** An input controller a screen hands on to its details (none of its members is called here). */
interface InputController
