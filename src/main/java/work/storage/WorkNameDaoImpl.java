package work.storage;

import android.database.Cursor;

import f1.a0_2;
import f1.c0_2;

import java.util.ArrayList;
import java.util.List;

public final class WorkNameDaoImpl implements WorkNameDao {
    public final a0_2 database;
    public final WorkNameInsertionAdapter insertionAdapter;

    public WorkNameDaoImpl(a0_2 database) {
        this.database = database;
        this.insertionAdapter = new WorkNameInsertionAdapter(database);
    }

    @Override // work.storage.WorkNameDao
    public void insert(WorkName workName) {
        // l() sits in finally, so it runs even when the insert throws. q() is reached only when
        // the insert returns normally.
        this.database.b();
        this.database.c();
        try {
            this.insertionAdapter.h(workName);
            this.database.q();
        } finally {
            this.database.l();
        }
    }

    @Override // work.storage.WorkNameDao
    public List<String> getNamesForWorkSpecId(String str) {
        // A null id binds SQL NULL, and "work_spec_id = NULL" matches no row, so the result is an
        // empty list.
        c0_2 statement = c0_2.c("SELECT name FROM workname WHERE work_spec_id=?", 1);
        if (str == null) {
            statement.R0(1);
        } else {
            statement.h(1, str);
        }
        this.database.b();
        Cursor query = h1.a_2.b(this.database, statement, false);
        try {
            // The cursor count presizes the list. A NULL name column is kept as a null entry.
            ArrayList<String> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(query.isNull(0) ? null : query.getString(0));
            }
            return arrayList;
        } finally {
            // The cursor and statement are both released, even when reading fails.
            query.close();
            statement.d();
        }
    }
}
