package tech.welvirix.odin.data;

import A2.B_2;

import B2.t_2;

import model.FileInfo;
import model.FileInfoDao;

import F1.j_2;

import J1.d_2;

import Q2.h_2;
import Q2.p_2;

import java.util.ArrayList;
import java.util.List;

import z1.A_2;
import z1.g_2;
import z1.i_2;

/**
 * Reads and writes of the FileInfo table; every method runs its SQL through F1.b_2.e or B1.j_2.a
 * with db.
 */
public final class FileInfoDaoImpl implements FileInfoDao {
    public static final Companion Companion = new Companion(null);
    public static final int STABLE = 8;
    private final A_2 db;
    private final i_2 insertAdapter;
    private final g_2 deleteAdapter;

    public FileInfoDaoImpl(A_2 db) {
        p_2.f(db, "__db");
        this.db = db;
        this.insertAdapter = new InsertAdapter();
        this.deleteAdapter = new DeleteAdapter();
    }

    @Override
    public Object insert(FileInfo entity, F2.e_2 continuation) {
        // Unlike the other writes, insert returns the block's own value, the long from
        // insertAdapter.
        return F1.b_2.e(this.db, false, true, (connection) -> {
            return (Long) insertBlock(this, entity, (J1.b_2) connection);
        }, continuation);
    }

    @Override
    public Object delete(FileInfo entity, F2.e_2 continuation) {
        Object result = F1.b_2.e(this.db, false, true, (connection) -> {
            return deleteBlock(this, entity, (J1.b_2) connection);
        }, continuation);
        // The block's value is never returned: a result identical to G2.b_2.f() is passed through,
        // anything else becomes B_2.a. deleteByIdx, updateCid and deleteAll follow the same rule.
        return result == G2.b_2.f() ? result : B_2.a;
    }

    @Override
    public Object deleteByIdx(long idx, F2.e_2 continuation) {
        Object result = F1.b_2.e(this.db, false, true, (connection) -> {
            return deleteByIdxBlock("DELETE FROM FileInfo WHERE idx = ?", idx, (J1.b_2) connection);
        }, continuation);
        return result == G2.b_2.f() ? result : B_2.a;
    }

    @Override
    public Object updateCid(long idx, long cid, F2.e_2 continuation) {
        Object result = F1.b_2.e(this.db, false, true, (connection) -> {
            // Changing cid always clears work in the same statement, so a row never keeps work
            // from an earlier cid.
            return updateCidBlock("UPDATE FileInfo SET cid =?, work = NULL WHERE idx = ?", cid, idx, (J1.b_2) connection);
        }, continuation);
        return result == G2.b_2.f() ? result : B_2.a;
    }

    @Override
    public f3.e_2 observeAll() {
        // The table list must name every table the query reads, here only FileInfo. Rows come
        // highest idx first.
        return B1.j_2.a(this.db, false, new String[]{"FileInfo"}, (connection) ->
                queryAllBlock("SELECT * FROM FileInfo ORDER BY idx DESC", (J1.b_2) connection));
    }

    @Override
    public Object getNames(F2.e_2 continuation) {
        return F1.b_2.e(this.db, true, false, (connection) -> {
            return getNamesBlock("SELECT name FROM FileInfo", (J1.b_2) connection);
        }, continuation);
    }

    @Override
    public Object deleteAll(F2.e_2 continuation) {
        Object result = F1.b_2.e(this.db, false, true, (connection) -> {
            return deleteAllBlock("DELETE FROM FileInfo", (J1.b_2) connection);
        }, continuation);
        return result == G2.b_2.f() ? result : B_2.a;
    }

    private static final B_2 deleteInTransaction(FileInfoDaoImpl dao, FileInfo entity, J1.b_2 connection) {
        p_2.f(connection, "_connection");
        dao.deleteAdapter.c((J1.b_2)connection, (FileInfo)entity);
        return B_2.a;
    }

    private static final B_2 deleteByIdxStatement(String sql, long idx, J1.b_2 connection) {
        p_2.f(connection, "_connection");
        d_2 stmt = connection.D0(sql);

        // Parameter indexes are 1-based; the statement is closed in finally even when binding or
        // stepping throws.
        try {
            stmt.i(1, idx);
            stmt.w0();
        } finally {
            stmt.close();
        }

        return B_2.a;
    }

    private static final B_2 updateCidStatement(String sql, long cid, long idx, J1.b_2 connection) {
        p_2.f(connection, "_connection");
        d_2 stmt = connection.D0(sql);

        try {
            // Binding order follows the placeholders: cid first, then idx.
            stmt.i(1, cid);
            stmt.i(2, idx);
            stmt.w0();
        } finally {
            stmt.close();
        }

        return B_2.a;
    }

    private static final List queryAllStatement(String sql, J1.b_2 connection) {
        p_2.f(connection, "_connection");
        d_2 stmt = connection.D0(sql);

        List result;
        try {
            // Columns are looked up by name once, before the loop, so the column order of SELECT *
            // does not matter.
            int idxColumn = j_2.c(stmt, "idx");
            int nameColumn = j_2.c(stmt, "name");
            int mimeTypeColumn = j_2.c(stmt, "mimeType");
            int cidColumn = j_2.c(stmt, "cid");
            int workColumn = j_2.c(stmt, "work");
            int sizeColumn = j_2.c(stmt, "size");
            List list = new ArrayList();

            while (stmt.w0()) {
                // Only work is checked for NULL; the other columns are read directly. Argument
                // order is idx, name, mimeType, cid, work, size.
                FileInfo fileInfo = new FileInfo(stmt.getLong(idxColumn), stmt.x(nameColumn), stmt.x(mimeTypeColumn), stmt.getLong(cidColumn), stmt.isNull(workColumn) ? (String) null : stmt.x(workColumn), stmt.getLong(sizeColumn));
                list.add(fileInfo);
            }

            result = list;
        } finally {
            stmt.close();
        }

        return result;
    }

    private static final long insertInTransaction(FileInfoDaoImpl dao, FileInfo entity, J1.b_2 connection) {
        p_2.f(connection, "_connection");
        return dao.insertAdapter.c(connection, entity);
    }

    private static final List queryNamesStatement(String sql, J1.b_2 connection) {
        p_2.f(connection, "_connection");
        d_2 stmt = connection.D0(sql);

        List result;
        try {
            List names = new ArrayList();

            while (stmt.w0()) {
                // Index 0 is name, the only selected column.
                names.add(stmt.x(0));
            }

            result = names;
        } finally {
            stmt.close();
        }

        return result;
    }

    private static final B_2 deleteAllStatement(String sql, J1.b_2 connection) {
        p_2.f(connection, "_connection");
        d_2 stmt = connection.D0(sql);

        try {
            // A single step runs the DELETE; it yields no rows, so its return value is not used.
            stmt.w0();
        } finally {
            stmt.close();
        }

        return B_2.a;
    }

    /**
     * Public delegates that let the lambdas above call the private statement methods.
     */
    public static List queryAllBlock(String sql, J1.b_2 connection) {
        return queryAllStatement(sql, connection);
    }

    public static List getNamesBlock(String sql, J1.b_2 connection) {
        return queryNamesStatement(sql, connection);
    }

    public static long insertBlock(FileInfoDaoImpl dao, FileInfo entity, J1.b_2 connection) {
        return insertInTransaction(dao, entity, connection);
    }

    public static B_2 deleteBlock(FileInfoDaoImpl dao, FileInfo entity, J1.b_2 connection) {
        return deleteInTransaction(dao, entity, connection);
    }

    public static B_2 deleteByIdxBlock(String sql, long idx, J1.b_2 connection) {
        return deleteByIdxStatement(sql, idx, connection);
    }

    public static B_2 updateCidBlock(String sql, long cid, long idx, J1.b_2 connection) {
        return updateCidStatement(sql, cid, idx, connection);
    }

    public static B_2 deleteAllBlock(String sql, J1.b_2 connection) {
        return deleteAllStatement(sql, connection);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(h_2 marker) {
            this();
        }

        public final List empty() {
            return t_2.m();
        }
    }
}
