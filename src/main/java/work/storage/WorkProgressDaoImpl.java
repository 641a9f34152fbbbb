package work.storage;

import f1.a0_2;

public final class WorkProgressDaoImpl implements WorkProgressDao {
    public final a0_2 database;
    public final DeleteAllQuery deleteAllQuery;
    public final DeleteByIdQuery deleteByIdQuery;
    public final WorkProgressInsertionAdapter insertionAdapter;

    public WorkProgressDaoImpl(a0_2 database) {
        this.database = database;
        this.insertionAdapter = new WorkProgressInsertionAdapter(database);
        this.deleteByIdQuery = new DeleteByIdQuery(database);
        this.deleteAllQuery = new DeleteAllQuery(database);
    }

    @Override // work.storage.WorkProgressDao
    public void deleteByWorkSpecId(String str) {
        this.database.b();
        // The statement is bound before c(). d() runs in finally after l(), so it runs on every
        // path, including a failed delete.
        j1.f_2 statement = this.deleteByIdQuery.a();
        if (str == null) {
            statement.R0(1);
        } else {
            statement.h(1, str);
        }
        this.database.c();
        try {
            // An id with no stored progress changes nothing and is not an error. A null id matches
            // no row.
            statement.A();
            this.database.q();
        } finally {
            this.database.l();
            this.deleteByIdQuery.d(statement);
        }
    }

    @Override // work.storage.WorkProgressDao
    public void deleteAll() {
        // Removes progress rows for every work spec at once.
        this.database.b();
        j1.f_2 statement = this.deleteAllQuery.a();
        this.database.c();
        try {
            statement.A();
            this.database.q();
        } finally {
            this.database.l();
            this.deleteAllQuery.d(statement);
        }
    }

    @Override // work.storage.WorkProgressDao
    public void insert(WorkProgress workProgress) {
        this.database.b();
        this.database.c();
        try {
            // Follows the same c() / q() / l() order as the deletes. A conflicting row is
            // replaced, as the adapter's SQL states.
            this.insertionAdapter.h(workProgress);
            this.database.q();
        } finally {
            this.database.l();
        }
    }
}
