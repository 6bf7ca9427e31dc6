/*
 * Tests the DAO on the database that AppBootstrap opens: insert gives a fresh nonzero idx,
 * observeAll lists the newest first, updateCid, and the three deletes. all() reads one snapshot of
 * observeAll. Each test builds a new AppBootstrap and expects the table to start empty.
 */
package tech.welvirix.odin.data

import androidx.test.core.app.ApplicationProvider
import app.core.AppBootstrap
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import model.FileInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The DAO rules the jobs rest on, on the database as AppBootstrap opens it. */
@RunWith(RobolectricTestRunner::class)
class FileInfoDaoTest {
    private val dao = AppBootstrap(ApplicationProvider.getApplicationContext()).dao

    private fun all() = runBlocking { dao.observeAll().first() }

    @Test
    fun insertGivesFreshIdxAndListsNewestFirst() = runBlocking {
        val first = dao.insert(FileInfo(0, "a", "text/plain", 0, "w1", 1))
        val second = dao.insert(FileInfo(0, "b", "text/plain", 0, null, 2))
        assertNotEquals(0L, first)
        assertNotEquals(first, second)
        // The second insert is listed ahead of the first.
        assertEquals(listOf(second, first), all().map { it.idx })
        assertEquals(listOf("a", "b"), dao.getNames().sorted())
    }

    @Test
    fun updateCidSetsCidAndClearsWork() = runBlocking {
        val idx = dao.insert(FileInfo(0, "a", "text/plain", 0, "w1", 1))
        dao.updateCid(idx, 42)
        // The fourth field becomes 42 and the fifth becomes null; name, type and last field stay
        // as inserted.
        assertEquals(FileInfo(idx, "a", "text/plain", 42, null, 1), all().single())
    }

    @Test
    fun deletesRemoveWhatTheySay() = runBlocking {
        val a = dao.insert(FileInfo(0, "a", "text/plain", 0, null, 1))
        val b = dao.insert(FileInfo(0, "b", "text/plain", 0, null, 1))
        dao.insert(FileInfo(0, "c", "text/plain", 0, null, 1))
        // Only idx matters here: every other field differs from row a, yet row a is removed.
        dao.delete(FileInfo(a, "other name", "x", 9, "w", 9))
        dao.deleteByIdx(b)
        assertEquals(listOf("c"), all().map { it.name })
        dao.deleteAll()
        assertEquals(emptyList<FileInfo>(), all())
    }
}
