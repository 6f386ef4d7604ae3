/*
 * Carries a batch's key, name and progress, plus a mutable selection flag.
 */
package co.classplus.app.data.model.studentprofile.batch

class BatchProgressModel(val key: String, val name: String, val progress: Int, var isSelected: Boolean = false)
