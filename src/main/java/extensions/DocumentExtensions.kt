package extensions

/** Documents have positive ids; -1 stands for "none" (go up). */
fun isValidDocumentId(id: Long): Boolean = id > 0
