package com.mylhyl.zxing.scanner.result;

import com.google.zxing.client.result.AddressBookParsedResult;

/**
 * Stand-in for the contact-card scan result of mylhyl's zxing scanner (not served by any
 * registry): wraps zxing's parsed contact and prints as its display text.
 */
public class AddressBookResult {
    private final AddressBookParsedResult parsedResult;

    public AddressBookResult(AddressBookParsedResult parsedResult) {
        this.parsedResult = parsedResult;
    }

    @Override
    public String toString() {
        return parsedResult.getDisplayResult();
    }
}
