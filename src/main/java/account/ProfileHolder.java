package account;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The platform user's profile once it has been fetched, and the listeners that are called with it
 * when it is set.
 */
public abstract class ProfileHolder {
    public static volatile FovSettings profile;
    public static final CopyOnWriteArrayList<h6.c_2> listeners = new CopyOnWriteArrayList<>();
}
