/*
 * Declares an empty package-private class with no members.
 */
package com.peldelor.geetionlib.client;

class EmptyHolder {
}
