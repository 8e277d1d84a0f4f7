package com.ixrator.unimetype.android.ime;

import android.inputmethodservice.InputMethodService;

public final class UnimeTypeImeService extends InputMethodService {
}
