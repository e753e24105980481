package requests

/** A request the checkout hands on, by its id. */
class Request(val id: String)
