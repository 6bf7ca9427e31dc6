/*
 * Supplies Room's delete adapter for FileInfo rows: createQuery gives a DELETE keyed on idx, and
 * bind fills it from the entity, so only idx picks the row.
 */
package tech.welvirix.odin.data;

import model.FileInfo;

import androidx.room.EntityDeleteOrUpdateAdapter;

import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteAdapter extends EntityDeleteOrUpdateAdapter<FileInfo> {
    DeleteAdapter() {
    }

    @Override
    public void bind(SQLiteStatement statement, FileInfo entity) {
        bindEntity(statement, entity);
    }

    @Override
    protected String createQuery() {
        return "DELETE FROM `FileInfo` WHERE `idx` = ?";
    }

    protected void bindEntity(SQLiteStatement statement, FileInfo entity) {
        Intrinsics.checkNotNullParameter(statement, "statement");
        Intrinsics.checkNotNullParameter(entity, "entity");
        // Position 1 is the only placeholder in createQuery, so no other field is bound.
        statement.bindLong(1, entity.getIdx());
    }
}
