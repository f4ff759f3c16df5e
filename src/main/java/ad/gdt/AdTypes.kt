/*
 * Declares an empty holder class with one empty nested class.
 */
package ad.gdt

class GdtTypes {
    class Default
}
