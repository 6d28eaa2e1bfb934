package cpet.almuson.game;

public abstract class AbstractBaseB {
}
