package cpet.almuson.game;

import java.lang.reflect.AccessibleObject;

public abstract class ReflectionBridge {

    public static final ReflectionBridge impl = AndroidVersion.getSdkInt() < 9
            ? new LegacyReflectionBridge()
            : new ModernReflectionBridge();

    public static ReflectionBridge getInstance() {
        return impl;
    }

    public abstract void makeAccessible(AccessibleObject object);
}
