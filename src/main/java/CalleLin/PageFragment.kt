package CalleLin

/** The page fragments the home's ad listeners show their ad in: a fragment with a view binding. */
typealias PageFragment = app.base.BaseBindingFragment<*>
