/*
 * Suspend lambda that records one launch outcome for an update: mode 0 raises the failed-launch
 * count and any other mode raises the successful-launch count, both on the in-memory
 * ConfigureResponse and in the stored row. The caller invokes it with the UpdatesDatabase; create
 * copies mode and state into a fresh instance that holds that database, and invoke then runs its
 * body at once. The body never suspends: it runs the DAO's shared increment statement inside a
 * Room transaction and returns Unit.
 */
package app.updates;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.dispatch.ConfigureResponse;
import app.util.AppUtils;

import converters.UpdateConverters;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import expo.modules.updates.db.UpdatesDatabase;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.UUID;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import updatesdb.UpdateDao;
import updatesdb.UpdateDaoImpl;

public final class DeleteUpdateAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 selects the failed-launch path and every other value the successful-launch path, in
     * create, invoke and invokeSuspend alike.
     */
    public final int mode;
    /**
     * Set by create from the lambda argument; invokeSuspend casts it to UpdatesDatabase, so it
     * must be set before the body runs.
     */
    public Object database;
    /**
     * Shared with the caller: its counters change in place and its id picks the row to update.
     */
    public final ConfigureResponse state;

    public DeleteUpdateAction(ConfigureResponse configureResponse, Continuation continuation, int i) {
        // Arity 2 matches Function2: the database plus the continuation.
        super(2, continuation);
        this.mode = i;
        this.state = configureResponse;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (mode) {
            case 0:
                // Each call returns a new instance, so separate invocations never share a database
                // field.
                DeleteUpdateAction deleteUpdateAction = new DeleteUpdateAction(this.state, continuation, 0);
                deleteUpdateAction.database = obj;
                return deleteUpdateAction;
            default:
                DeleteUpdateAction deleteUpdateAction2 = new DeleteUpdateAction(this.state, continuation, 1);
                deleteUpdateAction2.database = obj;
                return deleteUpdateAction2;
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        UpdatesDatabase updatesDatabase = (UpdatesDatabase) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                // The body runs to completion right here; its return value is dropped and Unit is
                // returned to the caller.
                DeleteUpdateAction deleteUpdateAction = (DeleteUpdateAction) create(updatesDatabase, continuation);
                Object unitValue = kotlin.Unit.INSTANCE;
                deleteUpdateAction.invokeSuspend(unitValue);
                return unitValue;
            default:
                DeleteUpdateAction deleteUpdateAction2 = (DeleteUpdateAction) create(updatesDatabase, continuation);
                Object unitValue2 = kotlin.Unit.INSTANCE;
                deleteUpdateAction2.invokeSuspend(unitValue2);
                return unitValue2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (mode) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppUtils.unwrapResult(obj);
                UpdateDao updateDao = ((UpdatesDatabase) this.database).e();
                // The in-memory count rises before the write; if the write throws, this counter
                // stays raised while the stored row is rolled back.
                this.state.failedLaunchCount++;
                UUID id = this.state.id;
                UpdateDaoImpl updateDaoImpl = (UpdateDaoImpl) updateDao;
                RoomDatabase roomDatabase = updateDaoImpl.database;
                // Room throws if this blocking call runs inside a suspending transaction; the
                // check comes before a statement is taken.
                roomDatabase.assertNotSuspendingTransaction();
                SharedSQLiteStatement sharedStatement = updateDaoImpl.incrementFailedLaunchCountStatement;
                // The shared compiled statement is handed out here, and the outer finally always
                // returns it, even when beginTransaction or the update throws.
                SupportSQLiteStatement statement = sharedStatement.acquire();
                // Bind the update id as the statement's first argument.
                statement.bindBlob(1, UpdateConverters.convertUuid(id));
                try {
                    // setTransactionSuccessful is reached only when the update finishes; otherwise
                    // endTransaction rolls the change back.
                    roomDatabase.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        roomDatabase.setTransactionSuccessful();
                    } finally {
                        roomDatabase.endTransaction();
                    }
                } finally {
                    sharedStatement.release(statement);
                }
                break;
            }
            default: {
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppUtils.unwrapResult(obj);
                UpdateDao updateDao2 = ((UpdatesDatabase) this.database).e();
                // Same sequence as the failed path, but with the successful-launch counter and its
                // own statement.
                this.state.successfulLaunchCount++;
                UUID id2 = this.state.id;
                UpdateDaoImpl updateDaoImpl2 = (UpdateDaoImpl) updateDao2;
                RoomDatabase roomDatabase2 = updateDaoImpl2.database;
                roomDatabase2.assertNotSuspendingTransaction();
                SharedSQLiteStatement sharedStatement2 = updateDaoImpl2.incrementSuccessfulLaunchCountStatement;
                SupportSQLiteStatement statement2 = sharedStatement2.acquire();
                // Bind the update id as the statement's first argument.
                statement2.bindBlob(1, UpdateConverters.convertUuid(id2));
                try {
                    roomDatabase2.beginTransaction();
                    try {
                        statement2.executeUpdateDelete();
                        roomDatabase2.setTransactionSuccessful();
                    } finally {
                        roomDatabase2.endTransaction();
                    }
                } finally {
                    sharedStatement2.release(statement2);
                }
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
