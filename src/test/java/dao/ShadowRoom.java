package dao;

import android.content.Context;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The app's database names are hidden (blank) strings, which Room refuses: a blank name gets a file name. */
@Implements(Room.class)
public class ShadowRoom {
    @Implementation
    public static <T extends RoomDatabase> RoomDatabase.Builder<T> databaseBuilder(Context context, Class<T> klass, String name) {
        return new RoomDatabase.Builder<>(context, klass, name == null || name.isEmpty() ? klass.getSimpleName() : name);
    }
}
