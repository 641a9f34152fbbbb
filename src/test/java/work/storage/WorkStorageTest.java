/*
 * Robolectric tests for the work.storage code. The first test writes through the WorkName and
 * WorkProgress DAOs into a WorkManager database and reads the rows back through WorkManager's own
 * DAOs. The other two tests use the shared TypeDispatcher.KIND_0 constant: once as a Function that
 * turns WorkInfoPojo lists into WorkInfo lists, and once as a JSON parser for binary-image
 * objects.
 */
package work.storage;

import static org.junit.Assert.*;

import android.util.JsonReader;

import androidx.arch.core.util.Function;
import androidx.work.Data;
import androidx.work.WorkInfo;
import androidx.work.impl.WorkDatabase;

import c8.n_2;

import d8.a_2;

import java.io.StringReader;
import java.util.Base64;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WorkStorageTest {
    /**
     * One int under key "p". Data compares by its contents, so two calls with the same number are
     * equal in the assertions.
     */
    private static Data data(int v) {
        return new Data.Builder().putInt("p", v).build();
    }

    @Test
    public void daosReadAndDeleteOnWorkManagerDatabase() {
        // Runnable::run makes the database's queries run on the test thread. The third argument
        // asks WorkManager for its test database.
        WorkDatabase db = WorkDatabase.create(RuntimeEnvironment.getApplication(), Runnable::run, true);
        // WorkManager's WorkName and WorkProgress tables reference WorkSpec ids, so specs "a" and
        // "b" must exist before names or progress point at them.
        for (String id : new String[] {"a", "b"}) {
            // Fully qualified because WorkSpec alone names this package's own WorkSpec, which the
            // pojo helper uses.
            db.workSpecDao().insertWorkSpec(new androidx.work.impl.model.WorkSpec(id, "Worker"));
        }
        WorkNameDao names = new WorkNameDaoImpl(db);
        names.insert(new WorkName("n1", "a"));
        names.insert(new WorkName("n2", "a"));
        // Compared as sets, so the order of the returned names does not matter. An unknown id must
        // give an empty list, not null.
        assertEquals(Set.of("n1", "n2"), Set.copyOf(names.getNamesForWorkSpecId("a")));
        assertTrue(names.getNamesForWorkSpecId("zzz").isEmpty());

        WorkProgressDao progress = new WorkProgressDaoImpl(db);
        progress.insert(new WorkProgress("a", data(1)));
        // A second row for "a" must replace the first: reading it back gives data(2), not data(1).
        progress.insert(new WorkProgress("a", data(2)));
        progress.insert(new WorkProgress("b", data(3)));
        // Read through WorkManager's own DAO, so the implementation under test must write to the
        // same WorkProgress table.
        assertEquals(data(2), db.workProgressDao().getProgressForWorkSpecId("a"));
        // Deleting by id must leave "b"'s row in place.
        progress.deleteByWorkSpecId("a");
        assertNull(db.workProgressDao().getProgressForWorkSpecId("a"));
        assertEquals(data(3), db.workProgressDao().getProgressForWorkSpecId("b"));
        progress.insert(new WorkProgress("a", data(4)));
        progress.deleteAll();
        // Counted with a raw query, because WorkManager's DAO only reads one id at a time.
        try (android.database.Cursor c = db.query("SELECT * FROM WorkProgress", null)) {
            assertEquals(0, c.getCount());
        }
        db.close();
    }

    /**
     * Every field is fixed (RUNNING, output data(9), tag "t", 3 attempts, generation 4) except the
     * id and the progress list.
     */
    private static WorkSpec.WorkInfoPojo pojo(UUID id, List<Data> progress) {
        WorkSpec.WorkInfoPojo p = new WorkSpec.WorkInfoPojo();
        p.id = id.toString();
        p.state = WorkInfo.State.RUNNING;
        p.output = data(9);
        p.tags = List.of("t");
        p.progress = progress;
        p.runAttemptCount = 3;
        p.generation = 4;
        return p;
    }

    @Test
    public void mapsWorkInfoPojos() {
        UUID a = UUID.randomUUID();
        UUID b = UUID.randomUUID();
        // The same constant also serves as the JSON parser further down, so it implements both
        // interfaces.
        Function f = TypeDispatcher.KIND_0;
        // Only the first progress entry is expected (data(1), not data(2)). An empty progress list
        // must map to Data.EMPTY.
        assertEquals(List.of(new WorkInfo(a, WorkInfo.State.RUNNING, data(9), List.of("t"), data(1), 3, 4),
                new WorkInfo(b, WorkInfo.State.RUNNING, data(9), List.of("t"), Data.EMPTY, 3, 4)),
                f.apply(List.of(pojo(a, List.of(data(1), data(2))), pojo(b, List.of()))));
        assertNull(f.apply(null));
        WorkSpec.WorkInfoPojo bad = pojo(a, List.of());
        bad.id = "not-a-uuid";
        // An id that is not a UUID must make the whole mapping fail with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> f.apply(List.of(bad)));
    }

    @Test
    public void parsesBinaryImage() throws Exception {
        a_2.a_3 parser = TypeDispatcher.KIND_0;
        // The uuid travels Base64-encoded, and the parser must hand back the decoded text "3f-a1".
        String uuid = Base64.getEncoder().encodeToString("3f-a1".getBytes());
        // The unknown key "x" holds a nested object and array that must be skipped. baseAddress
        // comes after uuid, so fields are matched by name, not by position.
        n_2 image = (n_2) parser.b(new JsonReader(new StringReader("{\"name\":\"libc.so\",\"size\":4096,\"x\":{\"y\":[1]},"
                + "\"uuid\":\"" + uuid + "\",\"baseAddress\":77}")));
        assertEquals("libc.so", image.name);
        assertEquals(4096, image.size);
        assertEquals("3f-a1", image.uuid);
        assertEquals(77, image.baseAddress);
        // An object that carries only a one-character uuid must fail with IllegalArgumentException
        // rather than yield an image.
        assertThrows(IllegalArgumentException.class,
                () -> parser.b(new JsonReader(new StringReader("{\"uuid\":\"A\"}"))));
    }
}
