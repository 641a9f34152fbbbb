/** Stand-in for the Fetch2 downloader's database: holds its settings; the schema version follows the migrations. */
package n9;

import android.content.Context;

public final class e_2 {
    public final Context a;
    public final String b;
    public final v9.e_2 c;
    public final o9.a_2[] d;
    public final q9.q_2 e;
    public final boolean f;
    public final v9.b_2 g;
    public final int h;

    public e_2(Context context, String name, v9.e_2 namespaceResolver, o9.a_2[] migrations, q9.q_2 registry,
            boolean f, v9.b_2 globalSettings) {
        this.a = context;
        this.b = name;
        this.c = namespaceResolver;
        this.d = migrations;
        this.e = registry;
        this.f = f;
        this.g = globalSettings;
        int version = 1;
        for (o9.a_2 migration : migrations) {
            version = Math.max(version, migration.b());
        }
        this.h = version;
    }
}
