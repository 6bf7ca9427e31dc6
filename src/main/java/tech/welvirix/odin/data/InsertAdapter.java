package tech.welvirix.odin.data;

import model.FileInfo;

import J1.d_2;

import Q2.p_2;

import z1.i_2;

public final class InsertAdapter extends i_2 {
    InsertAdapter() {
    }

    @Override
    public void a(d_2 statement, Object entity) {
        bindEntity(statement, (FileInfo) entity);
    }

    @Override
    protected String b() {
        // nullif turns a bound idx of 0 into NULL; any other idx is written as given, and OR
        // REPLACE overwrites a conflicting row.
        return "INSERT OR REPLACE INTO `FileInfo` (`idx`,`name`,`mimeType`,`cid`,`work`,`size`) VALUES (nullif(?, 0),?,?,?,?,?)";
    }

    protected void bindEntity(d_2 statement, FileInfo entity) {
        p_2.f(statement, "statement");
        p_2.f(entity, "entity");
        // Positions 1 to 6 must follow the column list in b().
        statement.i(1, entity.getIdx());
        statement.i0(2, entity.getName());
        statement.i0(3, entity.getMimeType());
        statement.i(4, entity.getCid());
        String work = entity.getWork();
        if (work == null) {
            statement.d(5);
        } else {
            statement.i0(5, work);
        }
        statement.i(6, entity.getSize());
    }
}
