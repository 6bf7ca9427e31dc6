package tech.welvirix.odin.data;

import model.FileInfo;

import J1.d_2;

import Q2.p_2;

import z1.g_2;

public final class DeleteAdapter extends g_2 {
    DeleteAdapter() {
    }

    @Override
    public void a(d_2 statement, Object entity) {
        bindEntity(statement, (FileInfo) entity);
    }

    @Override
    protected String b() {
        // Rows match on idx alone; other FileInfo fields are ignored.
        return "DELETE FROM `FileInfo` WHERE `idx` = ?";
    }

    protected void bindEntity(d_2 statement, FileInfo entity) {
        p_2.f(statement, "statement");
        p_2.f(entity, "entity");
        statement.i(1, entity.getIdx());
    }
}
