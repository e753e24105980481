package binding

import androidx.fragment.app.FragmentContainerView

/** Binding of the 3-D Secure 2 transaction layout, whose root is a fragment container. */
class TransactionBinding(val root: FragmentContainerView)
