/*
 * Supplies Room's insert adapter for FileInfo: createQuery writes all six columns with INSERT OR
 * REPLACE, and bind fills the placeholders from the entity, so a row with an existing idx is
 * overwritten.
 */
package tech.welvirix.odin.data;

import model.FileInfo;

import androidx.room.EntityInsertAdapter;

import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.internal.Intrinsics;

public final class InsertAdapter extends EntityInsertAdapter<FileInfo> {
    InsertAdapter() {
    }

    @Override
    public void bind(SQLiteStatement statement, FileInfo entity) {
        bindEntity(statement, entity);
    }

    @Override
    protected String createQuery() {
        // nullif(?, 0) sends an idx of 0 as NULL instead of 0, while any other value, such as 7,
        // is stored as given.
        return "INSERT OR REPLACE INTO `FileInfo` (`idx`,`name`,`mimeType`,`cid`,`work`,`size`) VALUES (nullif(?, 0),?,?,?,?,?)";
    }

    protected void bindEntity(SQLiteStatement statement, FileInfo entity) {
        Intrinsics.checkNotNullParameter(statement, "statement");
        Intrinsics.checkNotNullParameter(entity, "entity");
        // Positions 1 to 6 must follow the column list in createQuery().
        statement.bindLong(1, entity.getIdx());
        statement.bindText(2, entity.getName());
        statement.bindText(3, entity.getMimeType());
        statement.bindLong(4, entity.getCid());
        String work = entity.getWork();
        // work is nullable, so it is bound as an explicit NULL instead of text.
        if (work == null) {
            statement.bindNull(5);
        } else {
            statement.bindText(5, work);
        }
        statement.bindLong(6, entity.getSize());
    }
}
