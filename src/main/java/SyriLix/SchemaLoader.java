package SyriLix;

/**
 * The loader of schema sources that a type finder is given.
 */
class SchemaLoader {
}
