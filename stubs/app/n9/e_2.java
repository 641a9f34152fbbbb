/** Stand-in for the Fetch2 downloader's database: holds its settings; the schema version follows the migrations. */
package n9;

import android.content.Context;

public final class e_2 {
    public final Context context;
    public final String name;
    public final v9.e_2 namespaceResolver;
    public final o9.a_2[] migrations;
    public final q9.q_2 registry;
    public final boolean f;
    public final v9.b_2 globalSettings;
    public final int version;

    public e_2(Context context, String name, v9.e_2 namespaceResolver, o9.a_2[] migrations, q9.q_2 registry,
            boolean f, v9.b_2 globalSettings) {
        this.context = context;
        this.name = name;
        this.namespaceResolver = namespaceResolver;
        this.migrations = migrations;
        this.registry = registry;
        this.f = f;
        this.globalSettings = globalSettings;
        int version = 1;
        for (o9.a_2 migration : migrations) {
            version = Math.max(version, migration.toVersion());
        }
        this.version = version;
    }
}
