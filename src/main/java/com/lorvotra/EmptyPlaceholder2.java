/*
 * Declares an empty package-private class with no members or behaviour.
 */
package com.lorvotra;

class EmptyPlaceholder2 {
}
