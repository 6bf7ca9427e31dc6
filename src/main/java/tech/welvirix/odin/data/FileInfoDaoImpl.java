/*
 * Implements the FileInfo data access object on top of a Room database. Each public suspending
 * method hands a lambda to DBUtil.performSuspending, which supplies a SQLiteConnection. The lambda
 * calls a public static Block method, which forwards to a private helper that prepares, binds,
 * steps and closes one statement. Writes run with isReadOnly false and inside a transaction,
 * getNames runs read-only without one, and observeAll wraps its query in a Flow tied to the
 * FileInfo table. Insert and entity delete go through the two adapters built in the constructor,
 * while the other writes use SQL strings passed in from the calling method.
 */
package tech.welvirix.odin.data;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

import model.FileInfo;
import model.FileInfoDao;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes of the FileInfo table; every method runs its SQL through
 * DBUtil.performSuspending or FlowUtil.createFlow with db.
 */
public final class FileInfoDaoImpl implements FileInfoDao {
    public static final Companion Companion = new Companion(null);
    public static final int STABLE = 8;
    private final RoomDatabase db;
    /**
     * Both adapters are built once in the constructor and shared by every insert and delete call
     * on this DAO.
     */
    private final EntityInsertAdapter<FileInfo> insertAdapter;
    private final EntityDeleteOrUpdateAdapter<FileInfo> deleteAdapter;

    public FileInfoDaoImpl(RoomDatabase db) {
        Intrinsics.checkNotNullParameter(db, "__db");
        this.db = db;
        this.insertAdapter = new InsertAdapter();
        this.deleteAdapter = new DeleteAdapter();
    }

    /**
     * Returns performSuspending's result unchanged: either COROUTINE_SUSPENDED or the boxed row id
     * from insertAndReturnId, unlike the write methods below, which map completion to Unit.
     */
    @Override
    public Object insert(FileInfo entity, Continuation continuation) {
        // The arguments false, true mean not read-only and run in a transaction, so the write
        // commits or rolls back as one unit; every write method here passes the same pair.
        return DBUtil.performSuspending(this.db, false, true, (connection) -> {
            return insertBlock(this, entity, connection);
        }, continuation);
    }

    @Override
    public Object delete(FileInfo entity, Continuation continuation) {
        Object result = DBUtil.performSuspending(this.db, false, true, (connection) -> {
            return deleteBlock(this, entity, connection);
        }, continuation);
        // The block's value is never returned: a result identical to COROUTINE_SUSPENDED is passed
        // through, anything else becomes Unit.INSTANCE. deleteByIdx, updateCid and deleteAll follow
        // the same rule.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    @Override
    public Object deleteByIdx(long idx, Continuation continuation) {
        Object result = DBUtil.performSuspending(this.db, false, true, (connection) -> {
            // An idx that matches no row deletes nothing and raises no error.
            return deleteByIdxBlock("DELETE FROM FileInfo WHERE idx = ?", idx, connection);
        }, continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    /**
     * Setting a new cid also clears work to NULL in the same statement. Binding goes cid first and
     * idx second, matching the placeholder order in the SQL.
     */
    @Override
    public Object updateCid(long idx, long cid, Continuation continuation) {
        Object result = DBUtil.performSuspending(this.db, false, true, (connection) -> {
            return updateCidBlock("UPDATE FileInfo SET cid =?, work = NULL WHERE idx = ?", cid, idx, connection);
        }, continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    @Override
    public Flow observeAll() {
        // The Flow runs the query when collected and again whenever Room reports the FileInfo
        // table changed, emitting the whole list each time with the highest idx first.
        return FlowUtil.createFlow(this.db, false, new String[]{"FileInfo"}, (connection) ->
                queryAllBlock("SELECT * FROM FileInfo ORDER BY idx DESC", connection));
    }

    @Override
    public Object getNames(Continuation continuation) {
        // The arguments true, false mean read-only and with no transaction; getNames is the only
        // read here that is a one-shot suspend call rather than a Flow.
        return DBUtil.performSuspending(this.db, true, false, (connection) -> {
            return getNamesBlock("SELECT name FROM FileInfo", connection);
        }, continuation);
    }

    @Override
    public Object deleteAll(Continuation continuation) {
        Object result = DBUtil.performSuspending(this.db, false, true, (connection) -> {
            return deleteAllBlock("DELETE FROM FileInfo", connection);
        }, continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    /**
     * The transaction comes from performSuspending in delete, not from this method; Room's handle
     * prepares the adapter's DELETE, binds the entity's idx and steps it.
     */
    private static final Unit deleteInTransaction(FileInfoDaoImpl dao, FileInfo entity, SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "_connection");
        dao.deleteAdapter.handle(connection, entity);
        return Unit.INSTANCE;
    }

    private static final Unit deleteByIdxStatement(String sql, long idx, SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "_connection");
        SQLiteStatement stmt = connection.prepare(sql);

        // The finally block closes the statement even when bind or step throws, so no prepared
        // statement outlives the call; the other statement helpers below follow the same rule.
        try {
            stmt.bindLong(1, idx);
            stmt.step();
        } finally {
            stmt.close();
        }

        return Unit.INSTANCE;
    }

    private static final Unit updateCidStatement(String sql, long cid, long idx, SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "_connection");
        SQLiteStatement stmt = connection.prepare(sql);

        try {
            stmt.bindLong(1, cid);
            stmt.bindLong(2, idx);
            stmt.step();
        } finally {
            stmt.close();
        }

        return Unit.INSTANCE;
    }

    private static final List queryAllStatement(String sql, SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "_connection");
        SQLiteStatement stmt = connection.prepare(sql);

        List result;
        try {
            // Column positions are looked up by name once, before the loop, so each row is read by
            // index; getColumnIndexOrThrow throws if a column is absent from the result.
            int idxColumn = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "idx");
            int nameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "name");
            int mimeTypeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "mimeType");
            int cidColumn = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "cid");
            int workColumn = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "work");
            int sizeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "size");
            List list = new ArrayList();

            // Each step that returns true yields one row, so an empty table gives an empty list,
            // not null.
            while (stmt.step()) {
                // work is the only column checked for NULL, and a NULL becomes a null work in
                // FileInfo, matching the NULL bind in InsertAdapter.
                FileInfo fileInfo = new FileInfo(stmt.getLong(idxColumn), stmt.getText(nameColumn), stmt.getText(mimeTypeColumn), stmt.getLong(cidColumn), stmt.isNull(workColumn) ? null : stmt.getText(workColumn), stmt.getLong(sizeColumn));
                list.add(fileInfo);
            }

            result = list;
        } finally {
            stmt.close();
        }

        return result;
    }

    private static final long insertInTransaction(FileInfoDaoImpl dao, FileInfo entity, SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "_connection");
        // insertAndReturnId runs the adapter's INSERT OR REPLACE on this connection and returns
        // the SQLite row id of the row it wrote.
        return dao.insertAdapter.insertAndReturnId(connection, entity);
    }

    private static final List queryNamesStatement(String sql, SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "_connection");
        SQLiteStatement stmt = connection.prepare(sql);

        List result;
        try {
            List names = new ArrayList();

            while (stmt.step()) {
                // Index 0 is the single selected column, name; the list keeps any duplicate names.
                names.add(stmt.getText(0));
            }

            result = names;
        } finally {
            stmt.close();
        }

        return result;
    }

    private static final Unit deleteAllStatement(String sql, SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "_connection");
        SQLiteStatement stmt = connection.prepare(sql);

        try {
            // A single step runs the unfiltered DELETE, which removes every row; an empty table is
            // not an error.
            stmt.step();
        } finally {
            stmt.close();
        }

        return Unit.INSTANCE;
    }

    /**
     * These public static Block methods are the entry points the lambdas above call, and each only
     * forwards its arguments to the matching private helper.
     */
    public static List queryAllBlock(String sql, SQLiteConnection connection) {
        return queryAllStatement(sql, connection);
    }

    public static List getNamesBlock(String sql, SQLiteConnection connection) {
        return queryNamesStatement(sql, connection);
    }

    public static long insertBlock(FileInfoDaoImpl dao, FileInfo entity, SQLiteConnection connection) {
        return insertInTransaction(dao, entity, connection);
    }

    public static Unit deleteBlock(FileInfoDaoImpl dao, FileInfo entity, SQLiteConnection connection) {
        return deleteInTransaction(dao, entity, connection);
    }

    public static Unit deleteByIdxBlock(String sql, long idx, SQLiteConnection connection) {
        return deleteByIdxStatement(sql, idx, connection);
    }

    public static Unit updateCidBlock(String sql, long cid, long idx, SQLiteConnection connection) {
        return updateCidStatement(sql, cid, idx, connection);
    }

    public static Unit deleteAllBlock(String sql, SQLiteConnection connection) {
        return deleteAllStatement(sql, connection);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns Kotlin's read-only empty list; the only member the Companion adds.
         */
        public final List empty() {
            return CollectionsKt.emptyList();
        }
    }
}
