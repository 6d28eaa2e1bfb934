package cpet.almuson.game;

public abstract class AbstractBaseC {
}
