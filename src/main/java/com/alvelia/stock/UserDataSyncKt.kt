package com.alvelia.stock
