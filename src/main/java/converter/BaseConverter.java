package converter;

/**
 * Converts between a wrapper (W), the form the app uses, and an entity (E), the form stored in
 * the database.
 */
public abstract class BaseConverter<W, E> {

    public abstract W EntityConvertWrapper(E entity);

    public abstract E WrapperConvertEntity(W wrapper);
}
