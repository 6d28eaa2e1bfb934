package cpet.almuson.game;

import java.lang.reflect.AccessibleObject;

public class ModernReflectionBridge extends ReflectionBridge {
    @Override
    public void makeAccessible(AccessibleObject object) {
        // Lifts Java access checks on the given member.
        object.setAccessible(true);
    }
}
