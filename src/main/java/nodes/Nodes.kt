package nodes

import com.facebook.react.bridge.UIManager

/** A node of the view tree the screens walk, with its children. */
open class Node(val children: List<Node>? = null)

/** A node naming a view by its React tag, resolved through the UI manager. */
class ViewTagNode(val uiManager: UIManager?, val viewTag: Int, children: List<Node>? = null) : Node(children)
