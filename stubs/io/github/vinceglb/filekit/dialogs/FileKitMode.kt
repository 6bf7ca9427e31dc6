// Stand-in for FileKit's dialogs module (filekit-dialogs has no Android build on Maven Central):
// only the picker mode that the app uses.
package io.github.vinceglb.filekit.dialogs

sealed class FileKitMode {
    /** Pick any number of files. */
    class Multiple : FileKitMode()
}
