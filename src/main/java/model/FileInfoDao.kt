/*
 * The row operations the app needs on FileInfo; all of them suspend except observeAll, whose flow
 * the screens follow.
 */
package model

import kotlinx.coroutines.flow.Flow

interface FileInfoDao {
    suspend fun insert(entity: FileInfo): Long

    suspend fun delete(entity: FileInfo)

    suspend fun deleteByIdx(idx: Long)

    suspend fun updateCid(idx: Long, cid: Long)

    fun observeAll(): Flow<List<FileInfo>>

    suspend fun getNames(): List<String>

    suspend fun deleteAll()
}
