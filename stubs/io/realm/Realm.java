package io.realm;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

/**
 * Stand-in for the Realm database: it keeps the copied objects (Serializable) in memory and writes
 * them all to one file under the app's files dir at each commit, so a later start reads them back.
 */
public final class Realm {
    private static Context context;

    private final File file;
    final ArrayList<Object> objects;

    private Realm(File file, ArrayList<Object> objects) {
        this.file = file;
        this.objects = objects;
    }

    public static void init(Context appContext) {
        context = appContext;
    }

    @SuppressWarnings("unchecked")
    public static Realm getInstance(RealmConfiguration configuration) {
        File file = new File(context.getFilesDir(), configuration.name);
        ArrayList<Object> objects = new ArrayList<>();
        if (file.exists()) {
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                objects = (ArrayList<Object>) in.readObject();
            } catch (IOException | ClassNotFoundException e) {
                if (!configuration.deleteIfUnreadable) {
                    throw new IllegalStateException("Cannot read " + file, e);
                }
                file.delete();
            }
        }
        return new Realm(file, objects);
    }

    public void beginTransaction() {
    }

    public void commitTransaction() {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(objects);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write " + file, e);
        }
    }

    /** Copies the object into the realm. */
    public <E> E r(E object) {
        objects.add(object);
        return object;
    }

    public <E> RealmQuery<E> where(Class<E> type) {
        return new RealmQuery<>(this, type);
    }
}
