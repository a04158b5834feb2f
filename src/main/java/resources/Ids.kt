package resources

/** The layouts and views that the renderers inflate and look up, as aapt numbers them in R. */
typealias LayoutIds = R.layout

typealias ViewIds = R.id
