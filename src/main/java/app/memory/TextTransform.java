package app.memory;

/**
 * A local change of the converted text that needs no new conversion, such as switching its script
 * (ConvertOrthography).
 */
public interface TextTransform {
}
